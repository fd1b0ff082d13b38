/*
 * Describes one SOURCE entry of TouringType as XML attributes: a required unsignedInt id held in a
 * long, an option string and a preset id.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOURSOURCEType")
public class TOURSOURCEType {

    @XmlAttribute(name = "id", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long id;
    @XmlAttribute(name = "option")
    protected String option;
    /**
     * Kept as a nullable Integer for the XML, but getPresetid turns null into 0, so an absent
     * preset and preset 0 look the same to callers.
     */
    @XmlAttribute(name = "presetid")
    protected Integer presetid;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String value) {
        this.option = value;
    }

    public int getPresetid() {
        if (presetid == null) {
            return 0;
        } else {
            return presetid;
        }
    }

    public void setPresetid(Integer value) {
        this.presetid = value;
    }

}
