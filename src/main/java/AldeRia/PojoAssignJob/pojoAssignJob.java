package AldeRia.PojoAssignJob;

/**
 * Assign job reply; nothing of it is read.
 */
public class pojoAssignJob {
}
