/*
 * create passes its config and context unchanged to createInternal and hands back its result;
 * ViewRegistry is initialized before either method first runs.
 */
package unnamed;

import android.content.Context;

/**
 * View工厂
 */
public final class ViewFactory{

  static {
    //这个INSTANCE没有调用任何代码，只是为了触发ViewRegistry的类加载
    ViewRegistry registry = ViewRegistry.INSTANCE;
  }

  public static ViewWrapper create(final ViewConfig config,
                                   final Context context) {
    return createInternal(config, context);
  }

  public static ViewWrapper createInternal(final ViewConfig config,
                                           final Context context) {
    return null;
  }
}
