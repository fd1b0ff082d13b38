/*
 * Carries an object's numeric id, name and description as three optional XML attributes bound
 * straight to the fields.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "obj_infoType")
public class ObjInfoType {

    /**
     * Held as a long because unsignedInt reaches 4294967295. An absent attribute reads as 0, while
     * an absent name or desc reads as null.
     */
    @XmlAttribute(name = "objid")
    @XmlSchemaType(name = "unsignedInt")
    protected long objid;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "desc")
    protected String desc;

    public long getObjid() {
        return objid;
    }

    public void setObjid(long value) {
        this.objid = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String value) {
        this.desc = value;
    }

}
