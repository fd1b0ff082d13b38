/*
 * Keeps rows in the order added; getParam reads by index and throws IndexOutOfBoundsException for
 * any index outside 0 to count minus one.
 */
package com.alvotro.VSDK;

import java.util.ArrayList;

public class I_ParamDataImpl implements I_ParamData {
	protected ArrayList<I_ParamImpl> params = new ArrayList<I_ParamImpl>();

	public void addParam(I_ParamImpl _param) {
		params.add(_param);
	}

	@Override
	public int getParamCount() {
		return params.size();
	}

	@Override
	public I_ParamImpl getParam(int _index) {
		return params.get(_index);
	}
}
