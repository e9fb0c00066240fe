package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * English verb forms from the rules file: the known base verbs, the irregular forms with their
 * base (lemmas), and per base its irregular past, participle, -ing and third-person forms. Forms
 * not listed are built by the regular spelling rules.
 */
public final class WordForms {
    /** All known base verbs. */
    public HashSet knownWords;
    /** The same set, read by the "verb_base" rule. */
    public HashSet baseForms;
    /** Irregular form to its base, e.g. "went" to "go". */
    public HashMap lemmas;
    public HashMap pastMap;
    /** Base to irregular participle, e.g. "go" to "gone". */
    public HashMap participleMap;
    public HashMap ingMap;
    public HashMap thirdMap;
    /** Every irregular participle. */
    public HashSet participles;
    /** Irregular past forms that differ from the participle and are no base verb. */
    public HashSet pastForms;

    public WordForms(int unused) {
    }

    private static boolean isVowel(char c) {
        return c == 'a' || c == 'e' || c == 'i' || c == 'o' || c == 'u';
    }

    /** The irregular base of a form, or null. */
    public final String irregularBase(String form) {
        return (String) lemmas.get(form);
    }

    /** The base verb of a form, the form itself for a base verb, or null for a word not known as a verb. */
    public final String lemmaOf(String form) {
        if (knownWords.contains(form)) {
            return form;
        }
        String irregular = (String) lemmas.get(form);
        if (irregular != null) {
            return irregular;
        }
        String[] candidates;
        if (form.endsWith("ies") || form.endsWith("ied")) {
            candidates = new String[]{form.substring(0, form.length() - 3) + "y", form.substring(0, form.length() - 1)};
        } else if (form.endsWith("es") || form.endsWith("ed")) {
            String stem = form.substring(0, form.length() - 2);
            candidates = new String[]{stem, form.substring(0, form.length() - 1), undouble(stem)};
        } else if (form.endsWith("s")) {
            candidates = new String[]{form.substring(0, form.length() - 1)};
        } else if (form.endsWith("ing")) {
            String stem = form.substring(0, form.length() - 3);
            candidates = new String[]{stem, stem + "e", undouble(stem), stem.endsWith("y") ? stem.substring(0, stem.length() - 1) + "ie" : stem};
        } else {
            return null;
        }
        for (String candidate : candidates) {
            if (candidate.length() >= 2 && knownWords.contains(candidate)
                    && (form.equals(thirdPersonForm(candidate)) || form.equals(pastForm(candidate)) || form.equals(ingForm(candidate)))) {
                return candidate;
            }
        }
        return null;
    }

    private static String undouble(String stem) {
        int n = stem.length();
        return n >= 2 && stem.charAt(n - 1) == stem.charAt(n - 2) ? stem.substring(0, n - 1) : stem;
    }

    public final String singularOf(String form) {
        return lemmaOf(form);
    }

    public final String baseForm(String form) {
        return lemmaOf(form);
    }

    /** The third-person form of a known base verb, or null for any other word. */
    public final String inflectionOf(String word) {
        return knownWords.contains(word) ? thirdPersonForm(word) : null;
    }

    public final String pastForm(String base) {
        String irregular = (String) pastMap.get(base);
        if (irregular != null) {
            return irregular;
        }
        if (base.endsWith("e")) {
            return base + "d";
        }
        int n = base.length();
        if (n >= 2 && base.charAt(n - 1) == 'y' && !isVowel(base.charAt(n - 2))) {
            return base.substring(0, n - 1) + "ied";
        }
        return base + "ed";
    }

    public final String ingForm(String base) {
        String irregular = (String) ingMap.get(base);
        if (irregular != null) {
            return irregular;
        }
        if (base.endsWith("ie")) {
            return base.substring(0, base.length() - 2) + "ying";
        }
        if (base.endsWith("e") && !base.endsWith("ee") && base.length() > 2) {
            return base.substring(0, base.length() - 1) + "ing";
        }
        return base + "ing";
    }

    public final String thirdPersonForm(String base) {
        String irregular = (String) thirdMap.get(base);
        if (irregular != null) {
            return irregular;
        }
        int n = base.length();
        if (base.endsWith("s") || base.endsWith("x") || base.endsWith("z") || base.endsWith("ch") || base.endsWith("sh") || base.endsWith("o")) {
            return base + "es";
        }
        if (n >= 2 && base.charAt(n - 1) == 'y' && !isVowel(base.charAt(n - 2))) {
            return base.substring(0, n - 1) + "ies";
        }
        return base + "s";
    }

    public final String thirdPerson(String base) {
        return thirdPersonForm(base);
    }
}
