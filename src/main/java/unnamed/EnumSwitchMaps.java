/*
 * Builds lookup tables that turn an enum constant's ordinal into a 1-based case number for a
 * switch. Each array is sized to its enum's values().length, so a slot that is never assigned
 * stays 0, which matches no case. Every assignment sits in its own try block that swallows
 * NoSuchFieldError, so such an error leaves only that one slot at 0 and the rest of the table is
 * still filled. Seven tables are built in one static initialiser. Only the text-granularity and
 * layout-mode tables are stored in the public fields.
 */
package unnamed;

/**
 * Ordinal lookup tables for switches over enums.
 */
public abstract class EnumSwitchMaps {
    /**
     * Maps TextGranularity ordinals to cases: 0→1, 1→4, 2→5, 3→2, 4→3, 5→7, 6→6. So a value with
     * ordinal 4 selects case 3.
     */
    public static final int[] $SwitchMap$unnamed$TextGranularity;
    /**
     * Maps LayoutMode ordinals 0 to 5 onto cases 1 to 6 in the same order.
     */
    public static final int[] $SwitchMap$unnamed$LayoutMode;

    static {
        // Case numbers here do not follow ordinal order; each block below sets one ordinal's slot.
        int[] granularityMap = new int[TextGranularity.values().length];
        try {
            granularityMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            TextGranularity character = TextGranularity.CHARACTER;
            granularityMap[3] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            TextGranularity character = TextGranularity.CHARACTER;
            granularityMap[4] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            TextGranularity character = TextGranularity.CHARACTER;
            granularityMap[1] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            TextGranularity character = TextGranularity.CHARACTER;
            granularityMap[2] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            TextGranularity character = TextGranularity.CHARACTER;
            granularityMap[6] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            TextGranularity character = TextGranularity.CHARACTER;
            granularityMap[5] = 7;
        } catch (NoSuchFieldError ignored) {}

        // PanelType ordinals 0 to 5 map in order to cases 1 to 6.
        int[] panelMap = new int[PanelType.values().length];
        try {
            panelMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            PanelType menu = PanelType.MENU;
            panelMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            PanelType menu = PanelType.MENU;
            panelMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            PanelType menu = PanelType.MENU;
            panelMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            PanelType menu = PanelType.MENU;
            panelMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            PanelType menu = PanelType.MENU;
            panelMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        // Published only after the panel table is built, so the field is assigned once, when class
        // initialisation completes.
        $SwitchMap$unnamed$TextGranularity = granularityMap;

        // Identity-plus-one mapping: ordinal n goes to case n+1, for ordinals 0 to 5.
        int[] layoutModeMap = new int[LayoutMode.values().length];
        try {
            layoutModeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            LayoutModeCompanion companion = LayoutMode.Companion;
            layoutModeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            LayoutModeCompanion companion = LayoutMode.Companion;
            layoutModeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            LayoutModeCompanion companion = LayoutMode.Companion;
            layoutModeMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            LayoutModeCompanion companion = LayoutMode.Companion;
            layoutModeMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            LayoutModeCompanion companion = LayoutMode.Companion;
            layoutModeMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}

        // ToggleState ordinal 0 maps to case 1 and ordinal 1 to case 2.
        int[] toggleMap = new int[ToggleState.values().length];
        try {
            toggleMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToggleStateCompanion companion = ToggleState.Companion;
            toggleMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}

        // ActionKey mapping is out of order: 0→1, 1→6, 2→3, 3→2, 4→7, 5→5, 6→4.
        int[] actionKeyMap = new int[ActionKey.values().length];
        try {
            actionKeyMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ActionKey enter = ActionKey.ENTER;
            actionKeyMap[3] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ActionKey enter = ActionKey.ENTER;
            actionKeyMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ActionKey enter = ActionKey.ENTER;
            actionKeyMap[6] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ActionKey enter = ActionKey.ENTER;
            actionKeyMap[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ActionKey enter = ActionKey.ENTER;
            actionKeyMap[1] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ActionKey enter = ActionKey.ENTER;
            actionKeyMap[4] = 7;
        } catch (NoSuchFieldError ignored) {}

        // ToolbarButton ordinals 0 to 12 map in order to cases 1 to 13, so an enum with fewer than
        // 13 constants would fail at the higher indices with an array bounds error, which these
        // catches do not handle.
        int[] toolbarMap = new int[ToolbarButton.values().length];
        try {
            toolbarMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToolbarButton mic = ToolbarButton.MIC;
            toolbarMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToolbarButton mic = ToolbarButton.MIC;
            toolbarMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToolbarButton mic = ToolbarButton.MIC;
            toolbarMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToolbarButton mic = ToolbarButton.MIC;
            toolbarMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToolbarButton mic = ToolbarButton.MIC;
            toolbarMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToolbarButton mic = ToolbarButton.MIC;
            toolbarMap[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToolbarButton mic = ToolbarButton.MIC;
            toolbarMap[7] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToolbarButton mic = ToolbarButton.MIC;
            toolbarMap[8] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToolbarButton mic = ToolbarButton.MIC;
            toolbarMap[9] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToolbarButton mic = ToolbarButton.MIC;
            toolbarMap[10] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToolbarButton mic = ToolbarButton.MIC;
            toolbarMap[11] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            ToolbarButton mic = ToolbarButton.MIC;
            toolbarMap[12] = 13;
        } catch (NoSuchFieldError ignored) {}

        // FeatureMode ordinals 0 to 2 map to cases 1 to 3.
        int[] featureModeMap = new int[FeatureMode.values().length];
        try {
            featureModeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            FeatureMode off = FeatureMode.OFF;
            featureModeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            FeatureMode off = FeatureMode.OFF;
            featureModeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}

        // KeyboardPage mapping starts at ordinal 3: 3→1, 0→2, 1→3, 4→4, 5→5, 2→6.
        int[] keyboardPageMap = new int[KeyboardPage.values().length];
        try {
            keyboardPageMap[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyboardPage letters = KeyboardPage.LETTERS;
            keyboardPageMap[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyboardPage letters = KeyboardPage.LETTERS;
            keyboardPageMap[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyboardPage letters = KeyboardPage.LETTERS;
            keyboardPageMap[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyboardPage letters = KeyboardPage.LETTERS;
            keyboardPageMap[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            KeyboardPage letters = KeyboardPage.LETTERS;
            keyboardPageMap[2] = 6;
        } catch (NoSuchFieldError ignored) {}
        // Assigned last, after every table has been built.
        $SwitchMap$unnamed$LayoutMode = layoutModeMap;
    }
}
