package com.galreren.data.model.cache;

import com.galreren.data.model.Job;

import java.util.ArrayList;

/**
 * A cached job (or industry) list.
 */
public class Jobs {

    private ArrayList<Job> jobs;

    public ArrayList<Job> getJobs() {
        return jobs;
    }

    public void setJobs(ArrayList<Job> jobs) {
        this.jobs = jobs;
    }

    /**
     * The job with that id, or null when none has it.
     */
    public Job getItem(int id) {
        if (jobs != null) {
            for (Job job : jobs) {
                if (job.getId() != null && job.getId() == id) {
                    return job;
                }
            }
        }
        return null;
    }
}
