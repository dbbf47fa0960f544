package com.pritebex.ballysports.designsystem.theme;

import o0.J0_2;

public abstract class TypographyKt {
    public static final J0_2 LocalBallyTypography;

    static {
        TypographyKt$LocalBallyTypography$1 defaultFactory = TypographyKt$LocalBallyTypography$1.instance;
        // Created once when the class loads. Every reader shares this instance and its
        // defaultFactory.
        LocalBallyTypography = new J0_2(defaultFactory);
    }
}
