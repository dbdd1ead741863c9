package unnamed;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Event receiver.
 */
public interface EbmlProcessor {
  /**
   * Element type codes that getElementType returns. The annotation is kept in source only, so
   * nothing checks at runtime that an implementation returns one of these six values.
   */
  int TYPE_UNKNOWN = 0;
  /**
   * A master element is reported as a startMasterElement and endMasterElement pair rather than as
   * a single value.
   */
  int TYPE_MASTER = 1;
  int TYPE_INTEGER = 2;
  int TYPE_FLOAT = 3;
  int TYPE_STRING = 4;
  /**
   * A binary element's contents are read from the ExtractorInput passed to binaryElement, not
   * handed over as a value.
   */
  int TYPE_BINARY = 5;

  /** Element types for EBML elements. */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.TYPE_USE)
  @interface EbmlElementTypeAnnotation {}

  /**
   * Called by the reader to get the type of an element with the given ID.
   *
   * @param id Element ID.
   * @return One of {@link #TYPE_UNKNOWN}, {@link #TYPE_MASTER},
   *     {@link #TYPE_INTEGER}, {@link #TYPE_FLOAT}, {@link #TYPE_STRING},
   *     {@link #TYPE_BINARY}
   */
  int getElementType(int id);

  /**
   * Called by the reader to determine whether the element is a level-1
   * element or not.
   *
   * @param id Element ID.
   * @return true in case the element is a level-1 element, false otherwise.
   */
  boolean isLevel1Element(int id);

  /**
   * Called when the start of a master element is encountered.
   *
   * @param id Element ID.
   * @param contentPosition Absolute position of the start of the element's contents, in bytes.
   * @param contentSize Size of the element's contents, in bytes.
   * @throws FileTask If a parsing error occurs.
   */
  void startMasterElement(int id, long contentPosition, long contentSize) throws FileTask;

  /**
   * Called when the end of a master element is encountered.
   *
   * @param id Element ID.
   * @throws FileTask If a parsing error occurs.
   */
  void endMasterElement(int id) throws FileTask;

  /**
   * Called when an integer element is encountered.
   *
   * @param id Element ID.
   * @param value Element value.
   * @throws FileTask If a parsing error occurs.
   */
  void integerElement(int id, long value) throws FileTask;

  /**
   * Called when a float element is encountered.
   *
   * @param id Element ID.
   * @param value Element value.
   * @throws FileTask If a parsing error occurs.
   */
  void floatElement(int id, double value) throws FileTask;

  /**
   * Called when a string element is encountered.
   *
   * @param id Element ID.
   * @param value Element value.
   * @throws FileTask If a parsing error occurs.
   */
  void stringElement(int id, String value) throws FileTask;

  /**
   * Called when a binary element is encountered.
   *
   * <p>Element data is provided using the given {@link ExtractorInput}.
   *
   * @param id Element ID.
   * @param contentsSize The size of the element's contents, in bytes.
   * @param input Input from which to read element data.
   * @throws IOException If an error occurs reading from the input.
   */
  void binaryElement(int id, int contentsSize, ExtractorInput input)
      throws IOException;
}
