package unnamed;

@Keep
public interface KeepMarker {
}
