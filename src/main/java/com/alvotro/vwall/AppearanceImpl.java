/*
 * Stores a split's appearance as named parts, each an Object array of alternating attribute names
 * and values, iterated in the order each part was first set. I_WallImpl.split_monitor hands this
 * object to the split schema's toXML.
 */
package com.alvotro.vwall;

import java.util.LinkedHashMap;

/**
 * A split's border, font and header, as the split document writes them.
 */
public class AppearanceImpl implements I_Wall.IAppearance {
	// element name to its attribute names and values, in turn
	protected LinkedHashMap<String, Object[]> parts = new LinkedHashMap<String, Object[]>();

	/**
	 * Calling again replaces the border part but keeps its first position: border, then font, then
	 * border again still iterates border before font.
	 */
	public void setBorder(String _frameShape, String _shadowStyle, int _color, int _lineWidth, int _midLineWidth,
			int _margin) {
		parts.put("border", new Object[] {"frameshape", _frameShape, "shadowstyle", _shadowStyle, "color", _color,
				"linewidth", _lineWidth, "midlinewidth", _midLineWidth, "margin", _margin});
	}

	public void setFont(String _family, int _pointSize, TFontWeight _weight, TFontStretch _stretch, int _rgb,
			boolean _italic, boolean _underline, boolean _overline, boolean _strikeout) {
		parts.put("font", font(_family, _pointSize, _weight, _stretch, _rgb, _italic, _underline, _overline, _strikeout));
	}

	public void setHeader(String _text, THeaderAlignment _align) {
		parts.put("header", new Object[] {"text", _text, "align", _align});
	}

	public void setHeaderFont(String _text, THeaderAlignment _align, String _family, int _pointSize,
			TFontWeight _weight, TFontStretch _stretch, int _rgb, boolean _italic, boolean _underline,
			boolean _overline, boolean _strikeout) {
		// Also sets the header part, so one call fills both header and headerfont.
		setHeader(_text, _align);
		parts.put("headerfont", font(_family, _pointSize, _weight, _stretch, _rgb, _italic, _underline, _overline, _strikeout));
	}

	private static Object[] font(String _family, int _pointSize, TFontWeight _weight, TFontStretch _stretch, int _rgb,
			boolean _italic, boolean _underline, boolean _overline, boolean _strikeout) {
		// Nine name and value pairs, eighteen entries in all, the same layout for font and
		// headerfont.
		return new Object[] {"family", _family, "pointsize", _pointSize, "weight", _weight, "stretch", _stretch,
				"rgb", _rgb, "italic", _italic, "underline", _underline, "overline", _overline, "strikeout", _strikeout};
	}
}
