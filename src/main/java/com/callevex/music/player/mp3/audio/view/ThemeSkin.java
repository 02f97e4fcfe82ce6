/*
 * Value class for a theme skin: a name plus two resource ids for its theme picture and main-page
 * style picture. Five skins sit in lazy holders, and skins gathers StubLoader's default skin
 * followed by four of them, which forces those holders while the class initializes. equals,
 * hashCode and toString all use the same three fields.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public final class ThemeSkin {
    /**
     * PUBLICATION mode lets several threads run the factory at once, but only the first result is
     * kept and every thread sees it.
     */
    public static final Object defaultSkin = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazyResourceFactory.DEFAULT_SKIN);
    public static final Object wizardOfOzSkin = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazyResourceFactory.WIZARD_OF_OZ_SKIN);
    public static final Object sunsetSkin = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazyResourceFactory.SUNSET_SKIN);
    public static final Object starrySkySkin = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazyResourceFactory.STARRY_SKY_SKIN);
    public static final Object laserSkin = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazyResourceFactory.LASER_SKIN);
    /**
     * Order sets list positions: default first, then laser, starry sky, wizard of oz and sunset;
     * reading the holders here creates those skins at class initialization.
     */
    public static final ArrayList skins = CollectionIndexUtils.arrayListOf(
            StubLoader.getDefaultSkin(), (ThemeSkin) ((xH) laserSkin).getValue(),
            (ThemeSkin) ((xH) starrySkySkin).getValue(), (ThemeSkin) ((xH) wizardOfOzSkin).getValue(),
            (ThemeSkin) ((xH) sunsetSkin).getValue()
    );
    public final String name;
    public final int themePicRes;
    public final int mainPageStylePicRes;

    public ThemeSkin(String name, int themePicRes, int mainPageStylePicRes) {
        this.name = name;
        this.themePicRes = themePicRes;
        this.mainPageStylePicRes = mainPageStylePicRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeSkin)) {
            return false;
        }
        ThemeSkin themeSkin = (ThemeSkin) other;
        // The name is compared with equals and the two ids by value; all three must match.
        if (this.name.equals(themeSkin.name) && this.themePicRes == themeSkin.themePicRes) {
            return this.mainPageStylePicRes == themeSkin.mainPageStylePicRes;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier hash covers the same three fields equals compares, so equal skins hash
        // alike.
        return (((this.name.hashCode() * 31) + this.themePicRes) * 31) + this.mainPageStylePicRes;
    }

    @Override
    public final String toString() {
        StringBuilder sVar = new StringBuilder("ThemeSkin(name=");
        sVar.append(this.name);
        sVar.append(", themePicRes=");
        sVar.append(this.themePicRes);
        sVar.append(", mainPageStylePicRes=");
        return CommonUtils.appendIntAndString(sVar, this.mainPageStylePicRes, ")");
    }
}
