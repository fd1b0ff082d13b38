/*
 * JAXB binding for one cell. Its id, geometry, source, archive range and position, state and
 * scale, stream and audio settings, URLs, timeouts and priority are attributes, and touring is an
 * optional child element. Fields are bound directly, and boxed types let each optional attribute
 * be absent. Most getters return the raw value, null included, but three fill in defaults for an
 * absent attribute: streamnum reads as -1, and audioObjid and volume read as 0.
 */
package com.alvotro.websvc.protocol;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cellType", propOrder = {
    "touring"
})
public class CellType {

    // Touring is the only element content; null means the cell has none.
    @XmlElement(name = "touring")
    protected TouringType touring;
    // The id is the only required attribute.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    // The geometry attributes are boxed, so any of them may be absent; null means no value was
    // given.
    @XmlAttribute(name = "x")
    protected Short x;
    @XmlAttribute(name = "y")
    protected Short y;
    @XmlAttribute(name = "w")
    protected Short w;
    @XmlAttribute(name = "h")
    protected Short h;
    // unsignedInt goes up to 4294967295, beyond the range of int, so the id is held in Long.
    @XmlAttribute(name = "sourceOBJID")
    @XmlSchemaType(name = "unsignedInt")
    protected Long sourceOBJID;
    // The three archive values are plain signed longs, with no schema type narrowing them.
    @XmlAttribute(name = "arc_from")
    protected Long arcFrom;
    @XmlAttribute(name = "arc_to")
    protected Long arcTo;
    @XmlAttribute(name = "arc_pos")
    protected Long arcPos;
    @XmlAttribute(name = "state")
    protected StateType state;
    // An absent scale or state stays null; no default is filled in.
    @XmlAttribute(name = "scale")
    protected ScaleType scale;
    @XmlAttribute(name = "text")
    protected String text;
    @XmlAttribute(name = "groupid")
    protected Integer groupid;
    // nonNegativeInteger has no upper bound, so it is held in BigInteger.
    @XmlAttribute(name = "eventid")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger eventid;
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
    @XmlAttribute(name = "refresh")
    protected Integer refresh;
    // unsignedByte runs 0 to 255, beyond the range of Java's signed byte, so both timeouts are
    // held in Short.
    @XmlAttribute(name = "open_timeout")
    @XmlSchemaType(name = "unsignedByte")
    protected Short openTimeout;
    @XmlAttribute(name = "play_timeout")
    @XmlSchemaType(name = "unsignedByte")
    protected Short playTimeout;
    // Priority is optional here, unlike the required priority of CellPriorityType.
    @XmlAttribute(name = "priority")
    protected Integer priority;

    public TouringType getTouring() {
        return touring;
    }

    public void setTouring(TouringType value) {
        this.touring = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Short getX() {
        return x;
    }

    public void setX(Short value) {
        this.x = value;
    }

    public Short getY() {
        return y;
    }

    public void setY(Short value) {
        this.y = value;
    }

    public Short getW() {
        return w;
    }

    public void setW(Short value) {
        this.w = value;
    }

    public Short getH() {
        return h;
    }

    public void setH(Short value) {
        this.h = value;
    }

    public Long getSourceOBJID() {
        return sourceOBJID;
    }

    public void setSourceOBJID(Long value) {
        this.sourceOBJID = value;
    }

    public Long getArcFrom() {
        return arcFrom;
    }

    public void setArcFrom(Long value) {
        this.arcFrom = value;
    }

    public Long getArcTo() {
        return arcTo;
    }

    public void setArcTo(Long value) {
        this.arcTo = value;
    }

    public Long getArcPos() {
        return arcPos;
    }

    public void setArcPos(Long value) {
        this.arcPos = value;
    }

    public StateType getState() {
        return state;
    }

    public void setState(StateType value) {
        this.state = value;
    }

    public ScaleType getScale() {
        return scale;
    }

    public void setScale(ScaleType value) {
        this.scale = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String value) {
        this.text = value;
    }

    public Integer getGroupid() {
        return groupid;
    }

    public void setGroupid(Integer value) {
        this.groupid = value;
    }

    public BigInteger getEventid() {
        return eventid;
    }

    public void setEventid(BigInteger value) {
        this.eventid = value;
    }

    public String getVncurl() {
        return vncurl;
    }

    public void setVncurl(String value) {
        this.vncurl = value;
    }

    public Integer getAnalytics() {
        return analytics;
    }

    public void setAnalytics(Integer value) {
        this.analytics = value;
    }

    // An absent streamnum reads as -1, unlike the 0 used by getAudioObjid and getVolume.
    public int getStreamnum() {
        if (streamnum == null) {
            return -1;
        } else {
            return streamnum;
        }
    }

    // Setting null makes getStreamnum report -1 and leaves the attribute out on write.
    public void setStreamnum(Integer value) {
        this.streamnum = value;
    }

    // An absent audioObjid reads as 0.
    public int getAudioObjid() {
        if (audioObjid == null) {
            return 0;
        } else {
            return audioObjid;
        }
    }

    public void setAudioObjid(Integer value) {
        this.audioObjid = value;
    }

    // An absent volume reads as 0, the same as an explicit 0.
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

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String value) {
        this.weburl = value;
    }

    // Refresh, like the other boxed getters without a default, returns null when the attribute is
    // absent.
    public Integer getRefresh() {
        return refresh;
    }

    public void setRefresh(Integer value) {
        this.refresh = value;
    }

    public Short getOpenTimeout() {
        return openTimeout;
    }

    public void setOpenTimeout(Short value) {
        this.openTimeout = value;
    }

    public Short getPlayTimeout() {
        return playTimeout;
    }

    public void setPlayTimeout(Short value) {
        this.playTimeout = value;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer value) {
        this.priority = value;
    }

}
