/*
 * Declares one setter through which an implementer receives a VideoFrameBuffer.
 */
package unnamed;

public interface OutputBufferAware
{
    void setOutputBuffer(VideoFrameBuffer outputBuffer);
}
