package unnamed;

/**
 * Item of ItemType.TEXT that keeps a text and a hint.
 */
public final class TextItem extends BaseItem {
  public final String text;
  public final String hint;

  public TextItem(String text, String hint) {
    super(ItemType.TEXT);
    this.text = text;
    this.hint = hint;
  }

  /**
   * Returns the text of the item.
   *
   * @return the text of the item.
   */
  public String getText() {
    return text;
  }

  /**
   * Retrieves the hint associated with this item.
   *
   * @return The hint for this item.
   */
  public String getHint() {
    return hint;
  }

  /**
   * Display text is the text field, never the hint.
   */
  @Override
  public String getDisplayText() {
    return text;
  }
}
