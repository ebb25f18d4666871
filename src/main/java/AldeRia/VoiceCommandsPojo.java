/*
 * Plain holder with public fields for two counts and three strings.
 */
package AldeRia;

public class VoiceCommandsPojo {
    public int count;
    public String assetId,query,createdAt;
    public int errorCount;
}
