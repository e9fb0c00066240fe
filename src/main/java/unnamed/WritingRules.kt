package unnamed

/** Which writing checks the settings switch on. */
object WritingRules {
    /** Correctness with the grammar check while typing; clarity, engagement and delivery by their own switches. */
    @JvmStatic
    fun enabledChecks(settings: VocaPhoneSettings): Set<RuleCategory> = buildSet {
        if (settings.typingGrammar) add(RuleCategory.CORRECTNESS)
        if (settings.writingClarity) add(RuleCategory.CLARITY)
        if (settings.writingEngagement) add(RuleCategory.ENGAGEMENT)
        if (settings.writingDelivery) add(RuleCategory.DELIVERY)
    }
}
