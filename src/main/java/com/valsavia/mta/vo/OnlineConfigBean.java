/*
 * Holds one configuration entry, a key and value tied to an app id, with a creation time and a
 * remark, as a plain serializable bean. Each field is read and written only through its getter and
 * setter, and toString prints all six.
 */
package com.valsavia.mta.vo;

import androidx.annotation.Keep;

import com.velbera.wenzhang.Id;

import java.io.Serializable;
import java.util.Date;

/**
 * Keeps the class in shrunk builds.
 */
@Keep
public class OnlineConfigBean implements Serializable {

    /**
     * Fixed so that serialized instances still load after the class changes; altering it makes
     * earlier serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6280722233351980981L;

    private @Id int id;

    private int app_id;
    private String config_key;
    private String config_value;
    private Date config_create_time;
    private String remark;

    public int getApp_id() {
        return app_id;
    }

    public Date getConfig_create_time() {
        return config_create_time;
    }

    public String getConfig_key() {
        return config_key;
    }

    public String getConfig_value() {
        return config_value;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public void setApp_id(int app) {
        this.app_id = app;
    }

    public void setConfig_create_time(Date time) {
        this.config_create_time = time;
    }

    public void setConfig_key(String key) {
        this.config_key = key;
    }

    public void setConfig_value(String value) {
        this.config_value = value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String mark) {
        this.remark = mark;
    }

    @Override
    public String toString() {
        // Null fields and Date values go through string concatenation, so a missing time prints as
        // null.
        return "OnlineConfigBean [id=" + id + ", app_id=" + app_id + ", config_key=" + config_key + ", config_value="
                + config_value + ", config_create_time=" + config_create_time + ", remark=" + remark + "]";
    }

}
