/*
 * Failure result whose output data is always OutputData.EMPTY; equality needs the exact same class
 * and equal output data.
 */
package unnamed;

public final class FailureResult2 extends ResultBase {
    public final OutputData outputData = OutputData.EMPTY;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailureResult2.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult2) obj).outputData);
    }

    @Override
    public final int hashCode() {
        // The class name's hash times 31 is added in, so this result hashes apart from other
        // result classes that hold the same data.
        return this.outputData.hashCode() + (FailureResult2.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + '}';
    }
}
