package unnamed;

import android.content.Context;

/** The correction-learning store: its flow of state and the current value of it. */
public final class ScopedHolder {
    public final byte kind;
    public Context context;
    public Translator translator;
    public UsageStatsDao usageDao;
    public PendingResult repository;

    public ScopedHolder(byte b) {
        this.kind = b;
    }
}
