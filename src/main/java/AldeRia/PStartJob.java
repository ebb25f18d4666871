package AldeRia;

/**
 * Start job reply; nothing of it is read.
 */
public class PStartJob {
}
