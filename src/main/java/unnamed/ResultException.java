/*
 * Pairs a result string, handed to NamedKey, with a Document2 payload. Equality requires the same
 * class, NamedKey equality and equal payloads, where two null payloads count as equal.
 */
package unnamed;

public class ResultException extends NamedKey {

	private static final long serialVersionUID = -6284832275113680002L;

	public final Document2 payload;

	public ResultException(final String result, final Document2 payload) {
		super(result);
		this.payload = payload;
	}

	public Document2 getPayload() {
		return payload;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The getClass comparison means a subclass instance is never equal to a plain
		// ResultException.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}

		final ResultException other = (ResultException) obj;
		if (payload == null) {
			if (other.payload != null) {
				return false;
			}
		} else if (!payload.equals(other.payload)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A null payload contributes 0, so the hash is then just the name's hash.
		return getName().hashCode() ^ (payload == null ? 0 : payload.hashCode());
	}

}
