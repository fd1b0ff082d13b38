package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for assigned_cellType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "assigned_cellType")
public class AssignedCellType {

    /**
     * All values are XML attributes, not child elements. id is required, so marshalling should not
     * happen while it is null.
     */
    @XmlAttribute(name = "id", required = true)
    protected String id;
    /**
     * monitorID is a primitive, so it is always written; if never set, it goes out as 0.
     * unsignedInt spans 0 to 4294967295, which exceeds int, so it maps to long.
     */
    @XmlAttribute(name = "monitorID", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long monitorID;
    /**
     * Wrapper types let absence be represented as null, and a null attribute is omitted from the
     * XML.
     */
    @XmlAttribute(name = "sourceOBJID")
    @XmlSchemaType(name = "unsignedInt")
    protected Long sourceOBJID;
    @XmlAttribute(name = "state")
    protected StateType state;
    @XmlAttribute(name = "dspID")
    protected String dspID;
    @XmlAttribute(name = "show_text")
    protected String showText;
    /**
     * unsignedByte spans 0 to 255, which exceeds byte, so it maps to Short. The setter does not
     * check the range: 300 would be written as-is and would not be valid for the schema.
     */
    @XmlAttribute(name = "open_timeout")
    @XmlSchemaType(name = "unsignedByte")
    protected Short openTimeout;
    @XmlAttribute(name = "play_timeout")
    @XmlSchemaType(name = "unsignedByte")
    protected Short playTimeout;
    /**
     * The arc_* attributes carry no schema type annotation, so they are plain signed longs.
     */
    @XmlAttribute(name = "arc_from")
    protected Long arcFrom;
    @XmlAttribute(name = "arc_to")
    protected Long arcTo;
    @XmlAttribute(name = "arc_pos")
    protected Long arcPos;
    @XmlAttribute(name = "vncurl")
    protected String vncurl;
    @XmlAttribute(name = "analytics")
    protected Integer analytics;
    @XmlAttribute(name = "streamnum")
    protected Integer streamnum;
    @XmlAttribute(name = "audioObjid")
    protected Integer audioObjid;
    @XmlAttribute(name = "volume")
    protected Integer volume;
    @XmlAttribute(name = "weburl")
    protected String weburl;
    /**
     * Unlike streamnum, audioObjid and volume, refresh keeps a plain Integer getter, so callers
     * must handle null here.
     */
    @XmlAttribute(name = "refresh")
    protected Integer refresh;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the monitorID property.
     * 
     */
    public long getMonitorID() {
        return monitorID;
    }

    /**
     * Sets the value of the monitorID property.
     * 
     */
    public void setMonitorID(long value) {
        this.monitorID = value;
    }

    /**
     * Gets the value of the sourceOBJID property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSourceOBJID() {
        return sourceOBJID;
    }

    /**
     * Sets the value of the sourceOBJID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSourceOBJID(Long value) {
        this.sourceOBJID = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link StateType }
     *     
     */
    public StateType getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link StateType }
     *     
     */
    public void setState(StateType value) {
        this.state = value;
    }

    /**
     * Gets the value of the dspID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDspID() {
        return dspID;
    }

    /**
     * Sets the value of the dspID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDspID(String value) {
        this.dspID = value;
    }

    /**
     * Gets the value of the showText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShowText() {
        return showText;
    }

    /**
     * Sets the value of the showText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShowText(String value) {
        this.showText = value;
    }

    /**
     * Gets the value of the openTimeout property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getOpenTimeout() {
        return openTimeout;
    }

    /**
     * Sets the value of the openTimeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setOpenTimeout(Short value) {
        this.openTimeout = value;
    }

    /**
     * Gets the value of the playTimeout property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getPlayTimeout() {
        return playTimeout;
    }

    /**
     * Sets the value of the playTimeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setPlayTimeout(Short value) {
        this.playTimeout = value;
    }

    /**
     * Gets the value of the arcFrom property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getArcFrom() {
        return arcFrom;
    }

    /**
     * Sets the value of the arcFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setArcFrom(Long value) {
        this.arcFrom = value;
    }

    /**
     * Gets the value of the arcTo property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getArcTo() {
        return arcTo;
    }

    /**
     * Sets the value of the arcTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setArcTo(Long value) {
        this.arcTo = value;
    }

    /**
     * Gets the value of the arcPos property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getArcPos() {
        return arcPos;
    }

    /**
     * Sets the value of the arcPos property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setArcPos(Long value) {
        this.arcPos = value;
    }

    /**
     * Gets the value of the vncurl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVncurl() {
        return vncurl;
    }

    /**
     * Sets the value of the vncurl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVncurl(String value) {
        this.vncurl = value;
    }

    /**
     * Gets the value of the analytics property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAnalytics() {
        return analytics;
    }

    /**
     * Sets the value of the analytics property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAnalytics(Integer value) {
        this.analytics = value;
    }

    /**
     * Gets the value of the streamnum property.
     * 
     */
    public int getStreamnum() {
        // An absent streamnum reads as -1, which cannot be told apart from an explicit -1.
        // setStreamnum(null) restores this default.
        if (streamnum == null) {
            return -1;
        } else {
            return streamnum;
        }
    }

    /**
     * Sets the value of the streamnum property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setStreamnum(Integer value) {
        this.streamnum = value;
    }

    /**
     * Gets the value of the audioObjid property.
     * 
     */
    public int getAudioObjid() {
        // An absent audioObjid reads as 0, which is the same as an explicit 0.
        if (audioObjid == null) {
            return  0;
        } else {
            return audioObjid;
        }
    }

    /**
     * Sets the value of the audioObjid property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAudioObjid(Integer value) {
        this.audioObjid = value;
    }

    /**
     * Gets the value of the volume property.
     * 
     */
    public int getVolume() {
        // An absent volume reads as 0; a caller cannot tell muted from unset.
        if (volume == null) {
            return  0;
        } else {
            return volume;
        }
    }

    /**
     * Sets the value of the volume property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setVolume(Integer value) {
        this.volume = value;
    }

    /**
     * Gets the value of the weburl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWeburl() {
        return weburl;
    }

    /**
     * Sets the value of the weburl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWeburl(String value) {
        this.weburl = value;
    }

    /**
     * Gets the value of the refresh property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRefresh() {
        return refresh;
    }

    /**
     * Sets the value of the refresh property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRefresh(Integer value) {
        this.refresh = value;
    }

}
