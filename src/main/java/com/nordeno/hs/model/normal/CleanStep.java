/*
 * A titled step with a stepFlag and a list of StepInfo entries.
 */
package com.nordeno.hs.model.normal;

import java.util.List;

public class CleanStep {
    public String id;
    public String title;
    public String stepFlag;
    public List<StepInfo> detailList;
    
    /**
     * Non-static inner class, so creating one in code needs an enclosing CleanStep.
     */
    public class StepInfo {
        public String imgFour;
        public String content;
        public String imgOne;
        public String imgTwo;
        public String imgThree;
    }
}
