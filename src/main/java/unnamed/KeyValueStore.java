package unnamed;

import androidx.annotation.Nullable;

/**
 * 简单的键值存储。
 */
public interface KeyValueStore {

  /**
   * 所有用户自定义的key前缀。
   */
  String PREFIX_CUSTOM = "custom_";

  /**
   * <p/>键名，其值表示重定向地址。
   */
  String KEY_REDIRECT = "exo_redir";

  /**
   * <p/>键名，其值表示长度。
   */
  String KEY_LENGTH = "exo_len";

  /**
   * 读取 long 值
   *
   * @param key          具体的key
   * @param defaultValue 默认值
   */
  long getLong(String key, long defaultValue);

  /**
   * 读取字节数组
   *
   * @param key          具体的key
   * @param defaultValue 默认值
   */
  @Nullable
  byte[] getBytes(String key, @Nullable byte[] defaultValue);

  /**
   * 读取字符串
   *
   * @param key          具体的key
   * @param defaultValue 默认值
   */
  @Nullable
  String getString(String key, @Nullable String defaultValue);

  /**
   * 是否有这个Key
   *
   * @param key 具体的key
   */
  boolean contains(String key);
}
