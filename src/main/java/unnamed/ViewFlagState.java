package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;

public class ViewFlagState {

	/**
	 * Raw bit flags per side. getCombinedFlags ORs them: start 0x1 and end 0x4 give 0x5.
	 */
	public int endFlags;
	public int startFlags;


	/* The parent view is not used */
	public ViewFlagState(@NonNull final ViewGroup parentView) {
	}


	/* Returns the start and end flags combined */
	public int getCombinedFlags() {
		return startFlags | endFlags;
	}

	/**
	 * Sets the flags for side 0.
	 *
	 * @param parentView the parent view
	 * @param child the child view
	 * @param flags the flags to store
	 */
	public void applyFlags(@NonNull final View parentView, @NonNull final View child, final int flags) {
		setFlags(parentView, child, flags, 0);
	}

	/**
	 * Sets the flags for the given side.
	 *
	 * @param parentView the parent view
	 * @param child the child view
	 * @param flags the flags to store
	 * @param side side 1 stores the end flags, any other side the start flags
	 */
	public void setFlags(@NonNull final View parentView, @NonNull final View child, final int flags,
			final int side) {
		// parentView and child are not read. Only flags and side decide what is stored.
		if ( side == 1 ) {

			endFlags = flags;
		} else {
			startFlags = flags;
		}
	}


	/* Clears the flags for side 0 */
	public void clearFlags(@NonNull final View child) {
		clearFlagsFor(child, 0);
	}

	/* Clears the flags for the given side */
	public void clearFlagsFor(@NonNull final View child, final int side) {
	
		// As in setFlags, every side other than 1, including negative values, clears startFlags.
		if ( side == 1 ) {
			endFlags = 0;
		} else {
			startFlags = 0;
		}
	}


}
