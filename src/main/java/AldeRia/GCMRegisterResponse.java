package AldeRia;

/**
 * Reply of the push id registration; nothing of it is read.
 */
public class GCMRegisterResponse {
}
