/*
 * Places one monitor in a wall grid, with monid, row and col as attributes and an optional
 * monitor_info child that holds the monitor's details. WallType holds a list of these.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wall_cellType", propOrder = {
    "monitorInfo"
})
public class WallCellType {

    @XmlElement(name = "monitor_info")
    protected MonitorInfoType monitorInfo;
    // monid and the nested monitor_info id are separate values, and nothing here checks that they
    // agree.
    @XmlAttribute(name = "monid")
    @XmlSchemaType(name = "unsignedInt")
    protected long monid;
    // row and col are primitive shorts, so missing attributes read as 0.
    @XmlAttribute(name = "row")
    protected short row;
    @XmlAttribute(name = "col")
    protected short col;

    public MonitorInfoType getMonitorInfo() {
        return monitorInfo;
    }

    public void setMonitorInfo(MonitorInfoType value) {
        this.monitorInfo = value;
    }

    public long getMonid() {
        return monid;
    }

    public void setMonid(long value) {
        this.monid = value;
    }

    public short getRow() {
        return row;
    }

    public void setRow(short value) {
        this.row = value;
    }

    public short getCol() {
        return col;
    }

    public void setCol(short value) {
        this.col = value;
    }

}
