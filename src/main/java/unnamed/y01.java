package unnamed;

import android.text.Layout;

/**
 * The switch table javac builds for a switch on Layout.Alignment (the ellipsis offsets in
 * SharedFunctions): ALIGN_CENTER is case 1, every other alignment matches no case.
 */
final class y01 {
    private y01() {
    }

    static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
    }
}
