package com.galnolor.vts.Complaints;

/**
 * The name AddComplaintsActvt starts for its address pick; the screen itself is AddressLayoutnew,
 * whose view binding ButterKnife finds through the superclass.
 */
public class AddressLayout extends AddressLayoutnew {
}
