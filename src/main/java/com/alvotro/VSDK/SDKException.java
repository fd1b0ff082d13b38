/*
 * Checked exception for SDK failures, with nested subclasses that callers can catch on their own.
 * NoValueException and ObjectNotFoundException put a fixed phrase before their argument, and
 * NoSuchSessionException always has the same message.
 */
package com.alvotro.VSDK;

public class SDKException extends Exception {
	private static final long serialVersionUID = 1L;

	public SDKException() {
		super();
	}

	public SDKException(String _msg) {
		super(_msg);
	}

	public SDKException(String _msg, Throwable _cause) {
		super(_msg, _cause);
	}

	public static class NoValueException extends SDKException {
		private static final long serialVersionUID = 1L;

		/**
		 * E.g. the text "ROLE is not set for this session" becomes "No value: ROLE is not set for
		 * this session".
		 */
		public NoValueException(String _what) {
			super("No value: " + _what);
		}
	}

	public static class NoSuchSessionException extends SDKException {
		private static final long serialVersionUID = 1L;

		public NoSuchSessionException() {
			super("No such session");
		}
	}

	public static class DBException extends SDKException {
		private static final long serialVersionUID = 1L;

		public DBException(String _msg) {
			super(_msg);
		}

		public DBException(String _msg, Throwable _cause) {
			super(_msg, _cause);
		}
	}

	public static class ObjectNotFoundException extends SDKException {
		private static final long serialVersionUID = 1L;

		public ObjectNotFoundException(String _what) {
			super("Object not found: " + _what);
		}
	}
}
