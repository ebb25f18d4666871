package com.galnolor.vts.ble;

/**
 * One known BLE device as listed in MyDeviceFragmnt: its name and MAC address, read from the
 * devices table.
 */
public class MyPojo {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
