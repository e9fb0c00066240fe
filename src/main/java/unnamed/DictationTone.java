package unnamed;

/**
 * The dictation start/stop tones, in the order SharedFunctions' sound tables read them by ordinal
 * (one pair of res/raw sounds each; NONE plays nothing).
 */
public enum DictationTone {
    LIFT, FLICK, EMBER, STEP, VOCA, SOFT, CHIRP, SCALE, DROP, GLASS, NONE
}
