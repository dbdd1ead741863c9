package unnamed;

public class SyncException extends BaseException {

		/**
		 * A fixed serial id keeps serialized instances readable as long as this class stays
		 * compatible.
		 */
		private static final long serialVersionUID = 7684248076818601418L;

		/**
		 * Instantiates a new sync exception.
		 * 
		 * @param message
		 *            the message
		 */
		public SyncException(String message) {
			super(message);
		}

		/**
		 * Instantiates a new sync exception.
		 * 
		 * @param message
		 *            the message
		 * @param cause
		 *            the cause
		 */
		public SyncException(String message, Throwable cause) {
			super(message, cause);
		}

}
