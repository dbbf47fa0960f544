package app.theme2;

import androidx.compose.ui.graphics.ColorKt;
import app.palette2.ColorOpacity;
import app.palette2.GameTileLiveInfoPalettes;
import app.palette2.GradientColor;
import kotlin.collections.CollectionsKt;

/**
 * Holds one GameTileLiveInfoPalettes built once at class load.
 */
public abstract class NavigationColors {
   public static final GameTileLiveInfoPalettes colors;

   static {
      // Arguments bind by position only. The first is opaque black (4278190080 = 0xFF000000) at
      // 0.8 opacity. After two whites (4294967295 = 0xFFFFFFFF), the first gradient, whose lead
      // stop is at 0.3, is followed by one white. Every later gradient is followed by two whites.
      // All other stops are 1.0, and every gradient has two stops. Several gradients repeat
      // exactly, so changing one does not change its copies. The big-win icon colour (mask 32) is
      // left at its default by the factory.
      colors = PaletteFactories.gameTileLiveInfoPalettes(
            new ColorOpacity(ColorKt.Color(4278190080L), 0.8F),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            new GradientColor(CollectionsKt.listOf(new ColorOpacity[]{
                  new ColorOpacity(ColorKt.Color(4282777726L), 0.3F),
                  new ColorOpacity(ColorKt.Color(4281270357L), 1.0F)})),
            ColorKt.Color(4294967295L),
            new GradientColor(CollectionsKt.listOf(new ColorOpacity[]{
                  new ColorOpacity(ColorKt.Color(4294246656L), 1.0F),
                  new ColorOpacity(ColorKt.Color(4287561737L), 1.0F)})),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            new GradientColor(CollectionsKt.listOf(new ColorOpacity[]{
                  new ColorOpacity(ColorKt.Color(4284835173L), 1.0F),
                  new ColorOpacity(ColorKt.Color(4278190080L), 1.0F)})),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            new GradientColor(CollectionsKt.listOf(new ColorOpacity[]{
                  new ColorOpacity(ColorKt.Color(4283283069L), 1.0F),
                  new ColorOpacity(ColorKt.Color(4279147855L), 1.0F)})),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            new GradientColor(CollectionsKt.listOf(new ColorOpacity[]{
                  new ColorOpacity(ColorKt.Color(4284835173L), 1.0F),
                  new ColorOpacity(ColorKt.Color(4278190080L), 1.0F)})),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            new GradientColor(CollectionsKt.listOf(new ColorOpacity[]{
                  new ColorOpacity(ColorKt.Color(4283283069L), 1.0F),
                  new ColorOpacity(ColorKt.Color(4279147855L), 1.0F)})),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            new GradientColor(CollectionsKt.listOf(new ColorOpacity[]{
                  new ColorOpacity(ColorKt.Color(4284835173L), 1.0F),
                  new ColorOpacity(ColorKt.Color(4278190080L), 1.0F)})),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            new GradientColor(CollectionsKt.listOf(new ColorOpacity[]{
                  new ColorOpacity(ColorKt.Color(4294246656L), 1.0F),
                  new ColorOpacity(ColorKt.Color(4287561737L), 1.0F)})),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            new GradientColor(CollectionsKt.listOf(new ColorOpacity[]{
                  new ColorOpacity(ColorKt.Color(4284835173L), 1.0F),
                  new ColorOpacity(ColorKt.Color(4278190080L), 1.0F)})),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            new GradientColor(CollectionsKt.listOf(new ColorOpacity[]{
                  new ColorOpacity(ColorKt.Color(4284714230L), 1.0F),
                  new ColorOpacity(ColorKt.Color(4279387332L), 1.0F)})),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L));
   }
}
