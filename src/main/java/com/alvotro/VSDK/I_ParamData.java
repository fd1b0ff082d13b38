/*
 * Read access to an ordered list of named value sets, by zero-based index.
 */
package com.alvotro.VSDK;

public interface I_ParamData {
	int getParamCount();

	I_ParamImpl getParam(int _index);
}
