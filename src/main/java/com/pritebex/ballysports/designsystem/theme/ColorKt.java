package com.pritebex.ballysports.designsystem.theme;

import o0.J0_2;

public abstract class ColorKt {
    public static final J0_2 LocalBallyColorsPalette;

    static {
        ColorKt$LocalBallyColorsPalette$1 defaultFactory = ColorKt$LocalBallyColorsPalette$1.instance;
        // Created once when the class loads. Every reader shares this instance and its
        // defaultFactory.
        LocalBallyColorsPalette = new J0_2(defaultFactory);
    }
}
