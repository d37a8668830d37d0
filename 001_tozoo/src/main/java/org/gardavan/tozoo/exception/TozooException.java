/*
 * Unchecked application exception that mirrors each RuntimeException constructor, so callers need
 * not declare it.
 */
package org.gardavan.tozoo.exception;

public class TozooException extends RuntimeException {

	public TozooException() {
		super();
	}

	public TozooException(String message) {
		super(message);
	}

	public TozooException(String message, Throwable cause) {
		super(message, cause);
	}

	public TozooException(Throwable cause) {
		super(cause);
	}

	/**
	 * Protected, so only subclasses can turn off suppression or stack trace capture.
	 */
	protected TozooException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
