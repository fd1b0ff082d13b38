/*
 * Builds a split in two forms at once: a DOM document rooted at split, and a MonitorInfoImpl whose
 * cells mirror the cell elements. Cells arrive either with explicit geometry through addCell or at
 * the next matrix slot through addCellNoSize. Each cell element is remembered by id, so
 * addTourInfo can nest a tour under it and attach the tour to the matching MonCell, which means a
 * tour has to follow the cell it names. toXML adds the optional appearance and serializes the
 * whole tree through an identity transform.
 */
package com.alvotro.vwall;

import com.alvotro.VSDK.SDKException;
import com.alvotro.vwall.I_Wall.MonitorInfo.MonCell;

import java.io.StringWriter;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A monitor's split as an XML document: its cell matrix, its cells with their geometry and streams,
 * their tours, and the appearance when it is written out.
 */
public class XMLSplitSchema {
	// the scale of a cell that the split makes, until control_cells sets another
	public static final String DEFAULT_SCALE = "fit";

	/**
	 * The one document that every append writes into; it is created in the constructor and never
	 * replaced.
	 */
	protected Document doc;
	protected int rows;
	protected int cols;
	/**
	 * Count of cells placed by addCellNoSize, which is also the index of the next free matrix
	 * slot.
	 */
	protected int placed = 0;
	/**
	 * Cell model kept in step with the document; only its cells are filled here, and its other
	 * fields stay as constructed.
	 */
	protected MonitorInfoImpl split = new MonitorInfoImpl(0, null, null, (short)0, (short)0, (short)0, 0);
	/**
	 * Maps a cell id to its element so tours can be nested under the right cell; a repeated id
	 * makes the map point at the newest element.
	 */
	protected HashMap<String, Element> cellElements = new HashMap<String, Element>();

	// a split without a cell matrix: each cell brings its own geometry
	public XMLSplitSchema() throws SDKException {
		this(0, 0);
	}

	public XMLSplitSchema(int _rows, int _cols) throws SDKException {
		rows = _rows;
		cols = _cols;
		try {
			// A failure to set up the parser is wrapped as an SDKException, so callers see one
			// exception type.
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (Exception e) {
			throw new SDKException("Failed to create the split document", e);
		}
		doc.appendChild(doc.createElement("split"));
		// The cellmatrix element is written only for a positive row count, so the no-argument form
		// writes none.
		if (rows > 0)
			append(doc.getDocumentElement(), "cellmatrix", "rows", rows, "cols", cols);
	}

	public void addCell(String _cellid, short _x, short _y, short _w, short _h, int _sourceOBJID,
			long _arcFrom, long _arcTo, long _arcPos, String _state, byte _openTimeout, byte _playTimeout,
			int _groupid, String _vncurl, int _analytics, int _streamnum, int _audioObjid, int _volume,
			String _weburl, int _refresh, int _bufferLength, boolean _rtpOverTcp, int _streamDelay,
			boolean _indication) {
		// The model gets the default scale, while the document cell carries no scale attribute but
		// does get the two timeouts, which the model call does not receive.
		split.addCell(_cellid, _x, _y, _w, _h, _sourceOBJID, _arcFrom, _arcTo, _arcPos, _state, DEFAULT_SCALE,
				_groupid, 0, _vncurl, _analytics, _streamnum, _audioObjid, _volume, _weburl, _refresh,
				_bufferLength, _rtpOverTcp, _streamDelay, _indication);
		// Null string values such as vncurl or weburl are left off by append; numbers and booleans
		// are always written.
		cellElements.put(_cellid, append(doc.getDocumentElement(), "cell", "id", _cellid,
				"x", _x, "y", _y, "w", _w, "h", _h, "sourceOBJID", _sourceOBJID,
				"arc_from", _arcFrom, "arc_to", _arcTo, "arc_pos", _arcPos, "state", _state,
				"open_timeout", _openTimeout, "play_timeout", _playTimeout, "groupid", _groupid,
				"vncurl", _vncurl, "analytics", _analytics, "streamnum", _streamnum, "audioObjid", _audioObjid,
				"volume", _volume, "weburl", _weburl, "refresh", _refresh, "buffer_length", _bufferLength,
				"rtp_over_tcp", _rtpOverTcp, "stream_delay", _streamDelay, "indication", _indication));
	}

	// the cell takes the next free place of the matrix, row by row
	public void addCellNoSize(String _cellid, int _sourceOBJID, long _arcFrom, long _arcTo, long _arcPos,
			String _state, byte _openTimeout, byte _playTimeout, int _groupid, String _vncurl, int _analytics,
			int _streamnum, int _audioObjid, int _volume, String _weburl, int _refresh, int _bufferLength,
			boolean _rtpOverTcp, int _streamDelay, boolean _indication) throws SDKException {
		// With no matrix, rows times cols is zero, so this throws before the division by cols
		// below can happen; a 2x3 matrix takes six cells and rejects the seventh.
		if (placed >= rows * cols)
			throw new SDKException("No place on the " + rows + "x" + cols + " cell matrix for cell " + _cellid);
		// The slot index becomes column and row: with 3 columns, slot 5 gives x = 5 % 3 = 2 and y
		// = 5 / 3 = 1, in a 1x1 cell.
		addCell(_cellid, (short)(placed % cols), (short)(placed / cols), (short)1, (short)1, _sourceOBJID,
				_arcFrom, _arcTo, _arcPos, _state, _openTimeout, _playTimeout, _groupid, _vncurl, _analytics,
				_streamnum, _audioObjid, _volume, _weburl, _refresh, _bufferLength, _rtpOverTcp, _streamDelay,
				_indication);
		// The count rises only after addCell returns, so an add that throws does not use up a
		// slot.
		placed++;
	}

	public void addTourInfo(I_Wall.TourInfo _tour) throws SDKException {
		// The cell is looked up by id in the document map; the model is not consulted for this
		// check.
		Element cellElement = cellElements.get(_tour.cellID);
		if (cellElement == null)
			throw new SDKException.ObjectNotFoundException("cell " + _tour.cellID + " of the split for its tour");
		// Every model cell with this id gets the same tour object, not a copy.
		for (MonCell cell : split.getCells())
			if (cell.cellid.equals(_tour.cellID))
				cell.tourInfo = _tour;
		// The tour element goes under the cell element, with one source child per tour source, in
		// the order get_sources yields them.
		Element tour = append(cellElement, "tour", "delay", _tour.delay, "pos", _tour.pos);
		for (I_Wall.TourInfo.TourSrcInfo src : _tour.get_sources())
			append(tour, "source", "id", src.srcid, "option", src.option, "presetid", src.presetid);
	}

	/**
	 * Returns the cells as the model holds them, including any tour set by addTourInfo.
	 */
	public MonCell[] getCells() {
		return split.getCells();
	}

	// the document as the display takes it, with the appearance if there is one
	public String toXML(AppearanceImpl _appearance) throws SDKException {
		// Each call with an appearance appends another appearance element to the same document, so
		// the tree grows with every such call.
		if (_appearance != null) {
			Element ap = append(doc.getDocumentElement(), "appearance");
			// Each key of the appearance parts becomes a child element of appearance, named after
			// the key.
			for (String part : _appearance.parts.keySet())
				append(ap, part, _appearance.parts.get(part));
		}
		try {
			StringWriter out = new StringWriter();
			// A transformer made with no stylesheet copies the tree unchanged into the writer.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			throw new SDKException("Failed to write the split document", e);
		}
	}

	// a new child element with the given attribute names and values; a null value is left out
	private Element append(Element _parent, String _name, Object... _attrs) {
		Element elem = doc.createElement(_name);
		// Names and values alternate. Stepping by two and requiring i + 1 to be in range drops a
		// trailing name that has no value, so (rows, 3, cols, 4) gives rows="3" cols="4".
		for (int i = 0; i + 1 < _attrs.length; i += 2)
			if (_attrs[i + 1] != null)
				elem.setAttribute((String)_attrs[i], String.valueOf(_attrs[i + 1]));
		_parent.appendChild(elem);
		return elem;
	}
}
