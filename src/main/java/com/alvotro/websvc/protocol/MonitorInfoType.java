/*
 * Describes one monitor as XML: its id, state number, resolutions, cell count and state as
 * attributes, and its cells as repeated cell child elements. JAXB binds the fields directly, and
 * WallCellType nests one of these under monitor_info.
 */
package com.alvotro.websvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "monitor_infoType", propOrder = {
    "cell"
})
public class MonitorInfoType {

    // The list has no setter: JAXB fills the field, and Java callers add to the list returned by
    // getCell.
    @XmlElement(name = "cell")
    protected List<CellType> cell;
    @XmlAttribute(name = "id")
    @XmlSchemaType(name = "unsignedInt")
    protected long id;
    @XmlAttribute(name = "statenum")
    protected int statenum;
    @XmlAttribute(name = "hres")
    protected Short hres;
    @XmlAttribute(name = "vres")
    protected Short vres;
    // cellscount is a separate attribute, and nothing here ties it to the size of the cell list.
    @XmlAttribute(name = "cellscount")
    protected Short cellscount;
    @XmlAttribute(name = "state")
    protected StMonstate state;

    // Creates the list on the first call and then returns the same live list, so changes made
    // through it are marshalled. It never returns null.
    public List<CellType> getCell() {
        if (cell == null) {
            cell = new ArrayList<CellType>();
        }
        return this.cell;
    }

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public int getStatenum() {
        return statenum;
    }

    public void setStatenum(int value) {
        this.statenum = value;
    }

    public Short getHres() {
        return hres;
    }

    public void setHres(Short value) {
        this.hres = value;
    }

    public Short getVres() {
        return vres;
    }

    public void setVres(Short value) {
        this.vres = value;
    }

    public Short getCellscount() {
        return cellscount;
    }

    public void setCellscount(Short value) {
        this.cellscount = value;
    }

    public StMonstate getState() {
        return state;
    }

    public void setState(StMonstate value) {
        this.state = value;
    }

}
