package unnamed;

import android.os.Handler;

/**
 * Creates the renderers, given a handler and the listeners they report to.
 */
public interface RenderersFactory {

  /**
   * Renderer events are delivered on eventHandler to the four listeners passed in.
   */
  Renderer[] createRenderers(Handler eventHandler,
                                             VideoListener videoRendererEventListener,
                                             AudioListener audioRendererEventListener,
                                             TextListener textRendererOutput,
                                             MetadataListener metadataRendererOutput);
}
