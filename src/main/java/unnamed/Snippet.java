/*
 * Holds three strings with value equality, a hash over all three fields and a copy helper that
 * keeps the id.
 */
package unnamed;

/** A text shortcut: [trigger] expands to [expansion]. */
public final class Snippet {
    public final String id;
    public final String trigger;
    public final String expansion;

    public Snippet(String id, String trigger, String expansion) {
        this.id = id;
        this.trigger = trigger;
        this.expansion = expansion;
    }

    // The id is always kept; bit 4 of the mask keeps the current expansion.
    public static Snippet copy(Snippet snippet, String str2, String str3, int i) {
        // The trigger is always taken from str2. copy(s, "brb", "x", 4) yields s's id, "brb" and
        // s's expansion, while mask 0 yields expansion "x".
        String str = snippet.id;
        if ((i & 4) != 0) {
            str3 = snippet.expansion;
        }
        return new Snippet(str, str2, str3);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snippet)) {
            return false;
        }
        Snippet snippet = (Snippet) obj;
        // id is compared with equals, so it must be non-null; trigger and expansion go through
        // ObjectUtils.areEqual.
        return this.id.equals(snippet.id) && ObjectUtils.areEqual(this.trigger, snippet.trigger) && ObjectUtils.areEqual(this.expansion, snippet.expansion);
    }

    public int hashCode() {
        // Calls hashCode on all three fields, so each must be non-null when hashing.
        return (((this.id.hashCode() * 31) + this.trigger.hashCode()) * 31) + this.expansion.hashCode();
    }

    public String toString() {
        String str = this.id;
        String str2 = this.trigger;
        return "Snippet(id=" + str + ", trigger=" + str2 + ", expansion=" + this.expansion + ")";
    }
}
