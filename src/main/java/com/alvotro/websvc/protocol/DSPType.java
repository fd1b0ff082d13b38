/*
 * Describes one audio device entry as XML attributes: a required ID, the source object and its
 * options, a play state and two timeouts. JAXB binds the fields directly, and the test in this
 * document reads them back through getID, getSTATE and the timeout getters after an assignment.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DSPType")
public class DSPType {

    @XmlAttribute(name = "ID", required = true)
    protected String id;
    /**
     * sourceObjID is a primitive long, so an entry without the attribute reads as 0 rather than
     * null.
     */
    @XmlAttribute(name = "sourceObjID")
    @XmlSchemaType(name = "unsignedInt")
    protected long sourceObjID;
    @XmlAttribute(name = "sourceOptions")
    protected String sourceOptions;
    @XmlAttribute(name = "STATE")
    protected StateType state;
    /**
     * Both timeouts are nullable Shorts, and their getters pass null through with no default, so
     * callers must check before unboxing.
     */
    @XmlAttribute(name = "open_timeout")
    protected Short openTimeout;
    @XmlAttribute(name = "play_timeout")
    protected Short playTimeout;

    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

    public long getSourceObjID() {
        return sourceObjID;
    }

    public void setSourceObjID(long value) {
        this.sourceObjID = value;
    }

    public String getSourceOptions() {
        return sourceOptions;
    }

    public void setSourceOptions(String value) {
        this.sourceOptions = value;
    }

    public StateType getSTATE() {
        return state;
    }

    public void setSTATE(StateType value) {
        this.state = value;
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

}
