/*
 * JAXB binding with three attributes, a monitor id, a group id and a cell id, bound through the
 * fields.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "APCInfoType")
public class APCInfoType {

    /**
     * The unsignedInt ids are held in long because their range, up to 4294967295, does not fit an
     * int; as primitives they default to 0 when absent and are always written when marshalled.
     */
    @XmlAttribute(name = "monid")
    @XmlSchemaType(name = "unsignedInt")
    protected long monid;
    @XmlAttribute(name = "groupid")
    @XmlSchemaType(name = "unsignedInt")
    protected long groupid;
    @XmlAttribute(name = "cellid")
    protected String cellid;

    public long getMonid() {
        return monid;
    }

    public void setMonid(long value) {
        this.monid = value;
    }

    public long getGroupid() {
        return groupid;
    }

    public void setGroupid(long value) {
        this.groupid = value;
    }

    public String getCellid() {
        return cellid;
    }

    public void setCellid(String value) {
        this.cellid = value;
    }

}
