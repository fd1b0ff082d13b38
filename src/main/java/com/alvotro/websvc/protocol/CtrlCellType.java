/*
 * Holds the XML attributes of one cell-control entry: a required id and monitorID, plus optional
 * scale, state, text and volume. JAXB binds the fields directly, and the accessors serve Java
 * callers.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ctrl_cellType")
public class CtrlCellType {

    @XmlAttribute(name = "id", required = true)
    protected String id;
    /**
     * unsignedInt spans 0 to 4294967295, past the int range, so the value is held in a long.
     */
    @XmlAttribute(name = "monitorID", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long monitorID;
    @XmlAttribute(name = "scale")
    protected ScaleType scale;
    @XmlAttribute(name = "state")
    protected StateType state;
    @XmlAttribute(name = "show_text")
    protected String showText;
    /**
     * Kept as Integer so an absent attribute stays null and is left out when marshalled.
     */
    @XmlAttribute(name = "volume")
    protected Integer volume;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public long getMonitorID() {
        return monitorID;
    }

    public void setMonitorID(long value) {
        this.monitorID = value;
    }

    public ScaleType getScale() {
        return scale;
    }

    public void setScale(ScaleType value) {
        this.scale = value;
    }

    public StateType getState() {
        return state;
    }

    public void setState(StateType value) {
        this.state = value;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String value) {
        this.showText = value;
    }

    /**
     * Returns 0 when volume was never set, so callers cannot tell an absent attribute from an
     * explicit 0.
     */
    public int getVolume() {
        if (volume == null) {
            return 0;
        } else {
            return volume;
        }
    }

    public void setVolume(Integer value) {
        this.volume = value;
    }

}
