/*
 * On completion, o tries to resume the sink through the owner with the resolved token and stored
 * value. If that fails, it sets flag 2 on the sink state and tries once more. Only when the second
 * try also fails does it complete the owner with a prepared result. The throwable is ignored, and
 * n always returns false.
 */
package unnamed;

public final class ResumeOnceHandler extends of1 {
    public ResumeOwner owner;
    public ResumeSink sink;
    public ResumeToken token;
    public Object value;

    @Override
    public final void o(Throwable th) {
        ResumeOwner resumeOwner = this.owner;
        ResumeSink resumeSink = this.sink;
        ResumeToken resumeToken = this.token;
        Object obj = this.value;
        ResumeToken resolveToken = ResumeOwner.resolveToken(resumeToken);
        if (resolveToken == null || !resumeOwner.tryResume(resumeSink, resolveToken, obj)) {
            resumeSink.state.setFlag(2);
            ResumeToken resolveToken2 = ResumeOwner.resolveToken(resumeToken);
            if (resolveToken2 == null || !resumeOwner.tryResume(resumeSink, resolveToken2, obj)) {
                resumeOwner.completeWith(resumeOwner.prepareResult(resumeSink, obj));
            }
        }
    }

    @Override
    public final boolean n() {
        return false;
    }
}
