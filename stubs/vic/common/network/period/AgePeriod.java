package vic.common.network.period;

/**
 * Stands in for the network library's cache period: how long (ms) a result stays fresh and
 * whether its timestamp is kept on disk or in memory only.
 */
public class AgePeriod {

    public enum PeriodType {
        Memory,
        Disk
    }

    public long age;
    public PeriodType type;

    public AgePeriod(long age, PeriodType type) {
        this.age = age;
        this.type = type;
    }
}
