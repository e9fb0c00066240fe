package unnamed;

/** Stand-in for CameraX's ImageAnalysis.Analyzer: receives each frame and must close it. */
public interface FrameAnalyzer {
    void analyze(CameraFrame frame);
}
