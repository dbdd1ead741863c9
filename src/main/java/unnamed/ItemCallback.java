package unnamed;

public interface ItemCallback {
    /**
     * Only onItemAdded may receive a null item; the other two require a non-null one.
     */
    void onItemAdded(@Nullable4 Item item);

    void onItemChanged(@NonNull Item item, int index);

    void onItemRemoved(@NonNull Item item);
}
