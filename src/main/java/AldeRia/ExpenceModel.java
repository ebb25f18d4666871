package AldeRia;

/**
 * Local model of one expense type in the picker: its id and name.
 */
public class ExpenceModel {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
