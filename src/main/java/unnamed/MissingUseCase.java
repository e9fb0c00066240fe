/*
 * Value-style UseCaseIssue that pairs a requiredUseCases string with a FeatureRequiring. equals
 * compares both fields, hashCode is the feature's hash plus 31 times the string's hash, and
 * toString names both.
 */
package unnamed;

public final class MissingUseCase implements UseCaseIssue {
    public String requiredUseCases;
    public FeatureRequiring featureRequiring;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MissingUseCase) {
                MissingUseCase missingUseCase = (MissingUseCase) obj;
                // requiredUseCases must be non-null here, since equals is called on it directly.
                if (requiredUseCases.equals(missingUseCase.requiredUseCases) && ObjectChecks.areEqual(featureRequiring, missingUseCase.featureRequiring)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Both fields must be non-null, because hashCode is called on each.
        return featureRequiring.hashCode() + (requiredUseCases.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + requiredUseCases + ", featureRequiring=" + featureRequiring + ")";
    }

}
