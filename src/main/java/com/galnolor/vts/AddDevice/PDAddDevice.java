/*
 * Declares an empty class with no fields or methods.
 */
package com.galnolor.vts.AddDevice;

public class PDAddDevice {
}
