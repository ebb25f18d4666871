/*
 * Carries the dashboard filter choices as one Serializable value: vehicle status strings, distance
 * and overspeed flags with their limits, and the chosen group with its list position.
 */
package fragments.FilterDashboardVehicles;

import fragments.HomeVehicle.Database.GroupTable;

import java.io.Serializable;

public class ModelFilterDashboard implements Serializable {
	public String isParked;
	public String isTow;
	public String isMoving;
	public String isIdle;

	public boolean isUnreachable;
	public boolean isDistanceTravelledShow;
	public int travelledDistance;
	public boolean isOverSpeedShow;
	public int overSpeedLimit;

	/**
	 * GroupAdapter reads this as its starting selected row.
	 */
	public int selectedPosition;

	public GroupTable groupTable;

}
