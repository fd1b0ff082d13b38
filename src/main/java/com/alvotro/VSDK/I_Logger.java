/*
 * Logging contract for plain messages, errors, and messages tagged with one of five levels.
 */
package com.alvotro.VSDK;

public interface I_Logger {
	enum e_level { DEBUG, INFO, WARN, ERROR, FATAL }

	void log_msg(String _lm);

	void log_error(String _le);

	void log_level(String _lm, e_level _level);
}
