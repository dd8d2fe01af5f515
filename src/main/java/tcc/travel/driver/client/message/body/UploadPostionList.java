/*
 * Carries a list of UploadPostion entries as a message Body, either built from one position by
 * createFrom or set directly through a constructor or setter.
 */
package tcc.travel.driver.client.message.body;

import java.util.ArrayList;
import java.util.List;

import tcc.travel.driver.client.message.Body;

public class UploadPostionList implements Body {

    public static UploadPostionList createFrom(UploadPostion postion) {
        List<UploadPostion> list = new ArrayList<>();
        // The flag is set on the caller's own object, so the passed-in position is changed as well
        // as wrapped.
        postion.isPresent = true;
        list.add(postion);
        return new UploadPostionList(list);
    }

    /**
     * Leaves positions null until setPositions is called.
     */
    public UploadPostionList() {
    }

    public UploadPostionList(List<UploadPostion> positions) {
        this.positions = positions;
    }

    private List<UploadPostion> positions;

    public List<UploadPostion> getPositions() {
        return positions;
    }

    public void setPositions(List<UploadPostion> positions) {
        this.positions = positions;
    }
}
