/*
 * Holds the SID holder contract and SID_Str, a plain string holder that counts as set only when
 * the string is non-null and non-empty.
 */
package com.alvotro.VSDK;

public class SDKType {
	public interface SIDHolder {
		Boolean isset();

		String getSID();
	}

	public static class SID_Str implements SIDHolder {
		protected String sid;

		public SID_Str(String _sid) {
			sid = _sid;
		}

		@Override
		public Boolean isset() {
			return sid != null && !sid.isEmpty();
		}

		@Override
		public String getSID() {
			return sid;
		}
	}
}
